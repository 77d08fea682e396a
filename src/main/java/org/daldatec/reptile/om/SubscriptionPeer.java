package org.daldatec.reptile.om;

/** 
 * Peer class for the Subscription entity.
 */
public class SubscriptionPeer 
    extends BaseSubscriptionPeer
{
}
