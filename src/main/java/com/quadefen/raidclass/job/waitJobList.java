package com.quadefen.raidclass.job;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Monitor-guarded table of pending jobs keyed by request id. append blocks its caller; complete
 * and signal wake waiters with notifyAll.
 */
public
class waitJobList {
	int signal = 0;
	public Hashtable jobIndex = null;

	final static boolean debug = false;

	public static int SIG_SERVER_DOWN = 0x01;
	
	/**
	 * wait time for network calamity, in minutes
	 */
	int cmdWaitTime = 360/60;

    /** Creates a new instance of waitJobList */
    public waitJobList() {
		jobIndex = new Hashtable();	
    }

	/**
	 * set the cmdWaitTime to diligence on the network breakdown
	 * @param timeOut minutes
	 */
	public synchronized void setCmdWaitTime(int timeOut) {
		cmdWaitTime = timeOut;
	}

	public synchronized int getCmdWaitTime() {
		return	cmdWaitTime;
	}

	/**
	 * wait for the job result up to cmdWaitTime minutes, then remove
	 * the job from the wait list.
	 * @param waitJob the waiting job
	 * @throws IOException
	 * 		IOException due to server shutdown or time out
	 */
	public synchronized void append(job waitJob) throws IOException {
		// A job times out only if it is still waiting once cmdWaitTime minutes have passed.
		long	deadline = System.currentTimeMillis() + cmdWaitTime*60*1000L;
		long	left;

		try {
			// wait releases the monitor so complete and signal can run; a wake-up for another
			// job waits again for the time left.
			while((waitJob.getStatus() == 1) 
				&& (signal == 0) 
				&& ((left = deadline - System.currentTimeMillis()) > 0)) {
				wait(left);
			}
			// The job leaves the table before any exception is thrown. On interrupt it is marked
			// 6/350 and left in the table.
			remove(waitJob);
			// Server-down is tested before time-out, so a signal wins even when the time ran
			// out.
			if((signal & SIG_SERVER_DOWN) != 0) {
				throw new IOException("server down");
			} else if(waitJob.getStatus() == 1) {
				System.err.println("Network breakdown\n");
				throw new IOException("time out");
			}
		
		} catch(InterruptedException e) {
			waitJob.setError(6, 350);
		}
	}

	/**
     * remove one job from wait list
     * @param waitJob remove the job from waiting list
     * @return the job removed
     */
    public synchronized job remove(job waitJob) {
		Integer index = new Integer(waitJob.getRequestId());
		job retJob = (job)jobIndex.get(index);
		if(retJob != null)
			jobIndex.remove(index);
		return retJob;
    }

    /**
     * request all jobs from wait list
     *
     * @return jobs from job queue
     */
    public synchronized job[] getWaitJobs() {
    	int count;

		/** waiting job data */
    	while((count = size()) == 0) {
			try {
				// Blocks until the table holds a job; an interrupt is swallowed and the wait
				// starts again.
				wait();
			} catch(InterruptedException e) {
				;
			}
    	}

		/** polling for job and collect to array */
		job	jobs[] = new job[size()];
		Enumeration	jobList = jobIndex.elements();
		for(int index=0;index<count && jobList.hasMoreElements();index++)
			jobs[index] = (job)jobList.nextElement();

		return jobs;
    }

	/**
 	 * return the list size
     * @return the number of jobs in the list
     */
	public synchronized int size() {
		return jobIndex.size();
	}

	/**
 	 * find the job on specified reqId
     * @return the job on specified reqId or null
     */
	public synchronized job find(int reqId) {
		return (job)jobIndex.get(new Integer(reqId));
	}

	/**
 	 * find the job on specified reqId and remove it from the list
     * @return the job on specified reqId or null
     */
	public synchronized job findAndRemove(int reqId) {
		Integer index = new Integer(reqId);
		job findJob = (job)jobIndex.get(index);
		jobIndex.remove(index);

		return findJob;
	}

    /**
     * The whole value is replaced, not OR-ed. Once it is nonzero, every later append skips its
     * wait loop.
     */
    public synchronized void signal(int signal) {
		this.signal = signal;
		notifyAll();
    }

	public synchronized void complete(int reqId, 
		int mainCode, int subCode, byte[] output) {
		job compJob = find(reqId);
		if(compJob != null) {
			compJob.setError(mainCode, subCode); 
			if(output != null)
				compJob.setOutput(output);
		} else
			System.out.println("waitjobList::complete:bad requestId-"+reqId);
		// Waiters are woken even for an unknown reqId; each rechecks its own job status.
		notifyAll();
	}

}
