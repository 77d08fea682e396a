package org.daldatec.reptile.om;

import java.util.Vector;

import com.workingdogs.village.Record;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.daldatec.reptile.om.map.FeedMapBuilder;

/**
 * The base peer of the Feed entity: reads and writes rows
 * of the FEED table.
 */
public abstract class BaseFeedPeer
    extends BasePeer
{
    /** The map builder of this class. */
    private static final FeedMapBuilder mapBuilder =
        (FeedMapBuilder) getMapBuilder(FeedMapBuilder.CLASS_NAME);

    /** The column name for the ID field. */
    public static final String ID = FeedMapBuilder.getFeed_Id();

    /** The column name for the LOCATION field. */
    public static final String LOCATION = FeedMapBuilder.getFeed_Location();

    /** The column name for the CONTENT_TYPE field. */
    public static final String CONTENT_TYPE = FeedMapBuilder.getFeed_ContentType();

    /** The column name for the DATE_FOUND field. */
    public static final String DATE_FOUND = FeedMapBuilder.getFeed_DateFound();

    /** The column name for the LAST_UPDATED field. */
    public static final String LAST_UPDATED = FeedMapBuilder.getFeed_LastUpdated();

    /** The column name for the COPYRIGHT field. */
    public static final String COPYRIGHT = FeedMapBuilder.getFeed_Copyright();

    /**
     * Selects the feeds that match the criteria.
     *
     * @return a Vector of Feed objects.
     */
    public static Vector doSelect(Criteria criteria) throws Exception
    {
        // These calls change the caller's Criteria, which may be built with no database name; the
        // name is always taken from the map builder.
        criteria.setDbName(mapBuilder.getDatabaseMap().getName());
        criteria.addSelectColumn(ID);
        criteria.addSelectColumn(LOCATION);
        criteria.addSelectColumn(CONTENT_TYPE);
        criteria.addSelectColumn(DATE_FOUND);
        criteria.addSelectColumn(LAST_UPDATED);
        criteria.addSelectColumn(COPYRIGHT);
        Vector rows = BasePeer.doSelect(criteria);
        // No rows gives an empty Vector, never null.
        Vector results = new Vector(rows.size());
        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.elementAt(i);
            Feed obj = new Feed();
            // Village record values count from 1, not 0.
            obj.setId(row.getValue(1).asInt());
            obj.setLocation(row.getValue(2).asString());
            obj.setContentType(row.getValue(3).asString());
            obj.setDateFound(row.getValue(4).asLong());
            obj.setLastUpdated(row.getValue(5).asLong());
            obj.setCopyright(row.getValue(6).asString());
            // Marks the object as stored, so a later save updates this row instead of inserting
            // another.
            obj.setNew(false);
            results.addElement(obj);
        }
        return results;
    }

    /**
     * Inserts a feed as a new row.
     */
    public static void doInsert(Feed obj) throws Exception
    {
        BasePeer.doInsert(buildCriteria(obj));
    }

    /**
     * Updates the stored row of a feed.
     */
    public static void doUpdate(Feed obj) throws Exception
    {
        Criteria criteria = buildCriteria(obj);
        Criteria selectCriteria = new Criteria(criteria.getDbName());
        // The id moves from the set values to the where-clause, so the row is matched by id and
        // the id itself is not rewritten.
        selectCriteria.put(ID, criteria.remove(ID));
        BasePeer.doUpdate(selectCriteria, criteria);
    }

    /**
     * @return a Criteria that holds every column of a feed.
     */
    public static Criteria buildCriteria(Feed obj)
    {
        Criteria criteria = new Criteria(mapBuilder.getDatabaseMap().getName());
        // Every column goes in, so an update writes the whole row, not only the fields that
        // changed.
        criteria.add(ID, obj.getId());
        criteria.add(LOCATION, obj.getLocation());
        criteria.add(CONTENT_TYPE, obj.getContentType());
        criteria.add(DATE_FOUND, obj.getDateFound());
        criteria.add(LAST_UPDATED, obj.getLastUpdated());
        criteria.add(COPYRIGHT, obj.getCopyright());
        return criteria;
    }
}
