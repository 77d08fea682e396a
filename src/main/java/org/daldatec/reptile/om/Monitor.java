package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/** 
 * Represents the Monitor entity.
 */
public class Monitor extends BaseMonitor implements Persistent
{
}
