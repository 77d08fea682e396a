package org.daldatec.reptile.om;

import java.util.Vector;

import org.apache.turbine.util.db.Criteria;

/** 
 * Peer class for the Feed entity.
 */
public class FeedPeer 
    extends BaseFeedPeer
{
	/**
	 * Looks up the feed stored for a location.
	 *
	 * @return the feed, or null if none is stored
	 * @throws Exception if more than one feed has this location
	 */
	public static Feed getFeedByLocation(String location) throws Exception
    {
		Criteria c = new Criteria();
		c.add(LOCATION, location);
		c.addDescendingOrderByColumn(DATE_FOUND);
		Vector v = doSelect(c);
		// No row gives null and one row is returned; two or more rows break the unique-location
		// rule and throw.
		if ( v.size() == 0 )
			return null;
		else if ( v.size() == 1 )
		{
			return (Feed)v.elementAt(0);
		}
		else
			throw new Exception("Location column needs to be unique.");
   }
}
