package grm;
import javax.swing.DefaultListModel;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * Internal frame that shows RAID events and a panel of failure cards. evtListModel and f are
 * static, so every RaidView instance shares the same event list and the same GrmFrame.
 */
public class RaidView extends JInternalFrame implements Runnable 
{
    /**
     * Per-instance switch for the console traces in CardRemove. The traces print only when this is
     * true, and it starts false.
     */
    boolean EN3DEBUG = false; 
    /**
     * Static GrmFrame whose FAN1EN3, FAN2EN3 and POWEREN3 flags CardRemove sets. It must be
     * assigned before a fan or power-supply recovery event is handled, or those branches throw a
     * NullPointerException.
     */
    public static GrmFrame f;
    /**
     * Event list shared by all instances. CardRemove reads entries by index and calls toString()
     * on them, so an element that is null makes that call throw.
     */
    public static DefaultListModel evtListModel = new DefaultListModel();
    /**
     * Panel holding one component per outstanding failure card. CardRemove finds cards by text in
     * each component's toString() and removes them by position.
     */
    JPanel jPaneldsta2101 = new JPanel();
    /**
     * Static count of cards removed, shared by all instances. CardRemove adds exactly one for each
     * card it removes, and nothing in this method lowers it.
     */
    static int num = 0;     

    /**
     * Removes the first failure card in jPaneldsta2101 that the recovery event
     * at the given list index clears, then reselects the frame to refresh it.
     * @param cardindex The index of the event in evtListModel.
     */
    void CardRemove(int cardindex)
    {
         // Branches are tested top to bottom and only the first matching event prefix runs. The
         // Fan1 and Fan2 tests must stay above the plain "Fan Back On-line" test, because that
         // 16-character prefix also matches "Fan Back On-line(Fan1" and "Fan Back On-line(Fan2"
         // events. cardindex must satisfy 0 <= cardindex < evtListModel.size(), or elementAt
         // throws before any branch runs.
         if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                          "Fan Back On-line(Fan1", 0, 21))
         {
             // The flag is set and updateEnclosure3() runs before the card search. Both happen
             // even when no matching card is on the panel.
             f.FAN1EN3 = true;
         // The label text is only a tag for the trace line. The trace shows the flag value just
         // assigned.
         if(EN3DEBUG)
         System.out.println(String.valueOf("18143 f.FAN1EN3:").concat(String.valueOf(f.FAN1EN3)));
         updateEnclosure3();
         // At most one card is removed per call. If the same failure was carded twice, each
         // recovery event clears one of them.
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The failure text is looked for at each of these twelve offsets within the
                // component's toString(). A card is matched only if the text starts exactly at one
                // of them. Each count argument equals its literal's length (16 for "Fan
                // Failure(Fan1"), so the whole literal must match case-sensitively. Changing a
                // literal means changing its count too. regionMatches returns false instead of
                // throwing when offset plus count runs past the end, so a short string simply
                // fails to match. For example, at offset 244 the string needs at least 260
                // characters.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure(Fan1", 0, 16))
                {
                    // Removing by index shifts every later card down by one. The break below stops
                    // the loop before it could use a stale index or skip the card that moved into
                    // slot i.
                    jPaneldsta2101.remove(i);
                    // Counted only when a card is actually removed. A recovery event with no
                    // matching card leaves num unchanged.
                    num++;
                    try
                    {
                        // Toggling selection off and on is the only redisplay step after remove();
                        // this method makes no revalidate or repaint call. setSelected can be
                        // vetoed with an exception. The exception is swallowed, so the card stays
                        // removed even if the frame is not reselected.
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    // Required after remove(i): it limits the call to a single card and avoids
                    // iterating over shifted indices.
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Fan Back On-line(Fan2", 0,
                                               21))
         {
            // Same steps as the Fan1 branch, applied to FAN2EN3 and "Fan Failure(Fan2" cards.
            f.FAN2EN3 = true;
         if(EN3DEBUG)
         System.out.println(String.valueOf("18269 f.FAN2EN3:").concat(String.valueOf(f.FAN2EN3)));  
         updateEnclosure3();
         // Removes only the first matching Fan2 card, for the same index-shift reason as the Fan1
         // loop.
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // Same twelve offsets as the Fan1 search, with a 16-character literal.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure(Fan2", 0, 16))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Fan Back On-line", 0,
                                               16))
         {
             // Reached only by "Fan Back On-line" events that do not start with the Fan1 or Fan2
             // forms above. This branch sets no flag and does not call updateEnclosure3(). It
             // clears only a card reading "Fan Failure()" with empty parentheses.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The 13-character count covers the whole literal including "()", so a card naming
                // a fan inside the parentheses does not match here.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure()", 0, 13))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal(Board",
                                               0, 32))
         {

                // None of the temperature branches set a GrmFrame flag or call updateEnclosure3().
                // They only remove one matching card.
                for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
                {
                    // The match is a prefix of 23 characters, "Temperature Alter(Board", so any
                    // board name after the parenthesis is ignored. A recovery for one board can
                    // therefore clear the first alert card of any board.
                    if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                          "Temperature Alter(Board",
                                                          0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                     "Temperature Alter(Board",
                                                                     0, 23))
                    {
                        jPaneldsta2101.remove(i);
                        num++;
                        try
                        {
                            this.setSelected(false);
                            this.setSelected(true);
                        }
                        catch (Exception e)
                        {
                            
                        }
                        break;
                    
                    }
                }
            
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal(CPU",
                                               0, 30))
         {
             // CPU temperature recovery. It removes the first card whose text starts with the
             // 21-character "Temperature Alter(CPU" at one of the twelve offsets.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // As with the board case, text after "(CPU" is not compared.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Temperature Alter(CPU", 0,
                                                      21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal()",
                                               0, 28))
         {
             // Handles only the event form with empty parentheses, a 28-character prefix. It
             // clears only a "Temperature Alter()" card, compared over all 19 characters.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Temperature Alter()", 0,
                                                      19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Temperature Alter()",
                                                                 0, 19))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Power Supply Back On-line", 0,
                                               25))
         {
            // Power-supply recovery is the only non-fan branch that sets a GrmFrame flag and
            // refreshes the enclosure. Both happen before the card search and whether or not a
            // card is found.
            f.POWEREN3 = true;
         // The tag text in this trace repeats the Fan1 one. Only the printed flag name tells the
         // two apart.
         if(EN3DEBUG)
         System.out.println(String.valueOf("18143 f.POWEREN3:").concat(String.valueOf(f.POWEREN3)));            
         // Runs after POWEREN3 is already true.
         updateEnclosure3();
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The recovery event and the card it clears use different wording. "Power Supply
                // Back On-line" removes a card starting with "Power Source Unstable", compared
                // over 21 characters.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Power Source Unstable", 0,
                                                      21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Power Source Unstable",
                                                                 0, 21))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "UPS AC Power Back On", 0, 20))
         {
             // Sets no flag. It removes only the first card starting with the 17-character "UPS AC
             // Power Loss".
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "UPS AC Power Loss", 0,
                                                      17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "UPS AC Power Loss",
                                                                 0, 17))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(18,
                                               "Scan IDE Drive/Device Successful",
                                               0, 32) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(19,
                                                               "Scan IDE Drive/Device Successful",
                                                               0, 32))
         {
             // Unlike the other branches, this event text is matched at offset 18 or 19 rather
             // than at 0. A "Scan IDE Drive/Device Successful" message at any other position falls
             // through to the later tests.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // Clears the first card starting with the 16-character "IDE Drive Failed" at one
                // of the twelve card offsets.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "IDE Drive Failed", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "IDE Drive Failed",
                                                                 0, 16))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Logical Drive Init. Commenced",
                                               0, 29) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Logical Drive Init. Complete",
                                                               0, 28) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Rebuild Commenced",
                                                               0, 17) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Rebuild Complete",
                                                               0, 16))
         {
             // Any of four events enters here: rebuild commenced, rebuild complete, logical drive
             // init commenced, or logical drive init complete. Each removes the first "Rebuild
             // Failed" card, compared over 14 characters. Because the first matching branch wins,
             // logical drive init events are handled by this branch.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Rebuild Failed", 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Rebuild Failed",
                                                                 0, 14))
                {
                    // Same single-card removal, counter and selection toggle as the other
                    // branches.
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Logical Drive Init. Commenced",
                                               0, 29) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Logical Drive Init. Complete",
                                                               0, 28))
         {
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Logical Drive Init. Failed",
                                                      0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
        }
}
