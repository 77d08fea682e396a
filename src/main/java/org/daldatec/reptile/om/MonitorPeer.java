package org.daldatec.reptile.om;

/** 
 * Peer class for the Monitor entity.
 */
public class MonitorPeer 
    extends BaseMonitorPeer
{
}
