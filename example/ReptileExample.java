import java.util.Date;

import org.apache.turbine.util.TurbineConfig;
import org.daldatec.reptile.om.Feed;
import org.daldatec.reptile.om.FeedPeer;
import org.daldatec.reptile.om.Image;
import org.daldatec.reptile.om.ImagePeer;

/**
 * A short run of the object model: starts Turbine as its host
 * would, stores and finds feeds, and records a channel's image.
 */
public class ReptileExample
{
    /**
     * Each save of a new Feed inserts a row, so a second run stores a second feed at each
     * location, and the lookup by location then throws because the location is no longer unique.
     */
    public static void main(String[] args) throws Exception
    {
        // The host's part: start Turbine's services from the shipped settings.
        new TurbineConfig(".", "src/main/resources/TurbineResources.properties").init();

        Feed news = new Feed();
        news.setLocation("http://example.org/news.rss");
        news.save();
        Feed blog = new Feed();
        blog.setLocation("http://example.org/blog.rss");
        blog.save();
        // The found date was stamped when the Feed was constructed, in epoch milliseconds, which
        // is why it converts straight to a Date.
        Feed found = FeedPeer.getFeedByLocation("http://example.org/blog.rss");
        System.out.println("Feed " + found.getId() + " at " + found.getLocation()
            + ", found " + new Date(found.getDateFound()));
        // A location with no stored feed gives null, which prints as "null".
        System.out.println("Feed at http://example.org/none.rss: "
            + FeedPeer.getFeedByLocation("http://example.org/none.rss"));

        ImagePeer.updateChannel("http://example.org/news.rss", "http://example.org/logo.png");
        // The channel already has an image, so this call leaves the first location in place.
        ImagePeer.updateChannel("http://example.org/news.rss", "http://example.org/new-logo.png");
        Image image = ImagePeer.getImageByChannel("http://example.org/news.rss");
        System.out.println("Image of " + image.getChannel() + ": " + image.getLocation());
    }
}
