package org.daldatec.reptile.om;

import java.util.Vector;

import org.apache.turbine.util.db.Criteria;

/** 
 * Peer class for the Image entity.
 */
public class ImagePeer 
    extends BaseImagePeer
{

	/**
	 * Returns null when the channel has no image; more than one match throws.
	 */
	public static Image getImageByChannel(String uChannel) throws Exception
	{
		Criteria c = new Criteria();
		c.add(CHANNEL, uChannel);
		Vector v = doSelect(c);
		if ( v.size() == 0 )
			return null;
		else if ( v.size() == 1 )
		{
			return (Image)v.elementAt(0);
		}
		else
			throw new Exception("Too many results found");
	}
	
 	/** Stores an image for the channel if none is recorded yet. */
 	public synchronized static void updateChannel(String uChannel, String uImage) throws Exception
 	{
     	// An existing image is never replaced. The lock is on the class, so it only serializes
     	// callers of this class's synchronized static methods.
     	Image i = getImageByChannel(uChannel);
     	if ( i == null )
     	{
     	    i = new Image();
     	    i.setChannel(uChannel);
            i.setLocation(uImage);
            i.save();
      	}
   }
}
