package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/** 
 * Represents the Feed entity.
 */
public class Feed extends BaseFeed implements Persistent
{
  /** Create a default feed with date found and last updated set properly*/
  public Feed()
  {
    // Two separate clock reads, so the two stamps can differ by a millisecond.
    setDateFound(System.currentTimeMillis());
    setLastUpdated(System.currentTimeMillis());
  }
}
