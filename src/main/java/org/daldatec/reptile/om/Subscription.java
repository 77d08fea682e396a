package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/** 
 * Represents the Subscription entity.
 */
public class Subscription extends BaseSubscription implements Persistent
{
}
