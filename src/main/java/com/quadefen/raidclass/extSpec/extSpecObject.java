/*
 * Base for parsed records. It holds the protocol major and minor version (defaulting to 0 and 1)
 * and provides the fallback setByField and getByField that subclasses reach through their default
 * branches. Only the byte overload sets anything (the two version ids); the int and byte[]
 * overloads log every id as unsupported.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.Debug;
import com.quadefen.raidclass.util.parsingTarget;

public class extSpecObject implements parsingTarget{

	int protocolMajor=0;
	int protocolMinor=1;
	
	/**
	 * Ids 1 and 2 belong to this class; subclasses number theirs from 4.
	 */
	static final int FD_PMAJOR	=1;
	static final int FD_PMINOR	=2;
	static final int FD_LASTID	=2;

	

	public extSpecObject(){}
	public extSpecObject(int major, int minor){
		protocolMajor=major;
		protocolMinor=minor;
	}


	public void setPMajor(int pmajor){
		protocolMajor=pmajor;
	}

	public void setPMinor(int pminor){
	 	protocolMinor=pminor;
	}

	public int getPMajor(){
		return protocolMajor;
	}

	public int getPMinor(){
		return protocolMinor;
	}

	public void setPVersion(int pmajor,int pminor){
		protocolMajor=pmajor;
		protocolMinor=pminor;
	}

	public void setPVersion(extSpecObject target){
		protocolMajor=target.protocolMajor;
		protocolMinor=target.protocolMinor;
	}

	public void setByField(int fieldId,int data){
		Debug.stdout("Not Support fieldId-"+fieldId);
	}
	public void setByField(int fieldId,byte data){

		switch(fieldId){
			case FD_PMAJOR: protocolMajor=data; break;
			case FD_PMINOR: protocolMinor=data; break;
			default: Debug.stdout("Not Support fieldId-"+fieldId);
		}
	}

	public void setByField(int fieldId, byte[] data){
		Debug.stdout("Not Support fieldId-"+fieldId);
	}

	/**
	 * Returns an Integer for either version id; for any other id it logs and returns null.
	 */
	public Object getByField(int fieldId){
		Number arg=null;
		
		switch(fieldId){
			case FD_PMAJOR: arg=new Integer(protocolMajor); break;
			case FD_PMINOR: arg=new Integer(protocolMinor); break;
			default: Debug.stdout("Not Support fieldId-"+fieldId);
		}
		
		return arg;
	}
	
	/**
	 * Copies only the version, so subclasses copy their own fields and then call this.
	 */
	public void copyTo(extSpecObject target){

		target.protocolMajor=protocolMajor;
		target.protocolMinor=protocolMinor;
		
    }
	
}
