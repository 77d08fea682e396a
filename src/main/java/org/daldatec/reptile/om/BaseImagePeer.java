package org.daldatec.reptile.om;

import java.util.Vector;

import com.workingdogs.village.Record;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.daldatec.reptile.om.map.ImageMapBuilder;

/**
 * The base peer of the Image entity: reads and writes rows
 * of the IMAGE table.
 */
public abstract class BaseImagePeer
    extends BasePeer
{
    /** The map builder of this class. */
    private static final ImageMapBuilder mapBuilder =
        (ImageMapBuilder) getMapBuilder(ImageMapBuilder.CLASS_NAME);

    /** The column name for the ID field. */
    public static final String ID = ImageMapBuilder.getImage_Id();

    /** The column name for the CHANNEL field. */
    public static final String CHANNEL = ImageMapBuilder.getImage_Channel();

    /** The column name for the LOCATION field. */
    public static final String LOCATION = ImageMapBuilder.getImage_Location();

    /** The column name for the WIDTH field. */
    public static final String WIDTH = ImageMapBuilder.getImage_Width();

    /** The column name for the HEIGHT field. */
    public static final String HEIGHT = ImageMapBuilder.getImage_Height();

    /**
     * Selects the images that match the criteria.
     *
     * @return a Vector of Image objects.
     */
    public static Vector doSelect(Criteria criteria) throws Exception
    {
        // These calls change the caller's Criteria; the database name is always taken from the map
        // builder.
        criteria.setDbName(mapBuilder.getDatabaseMap().getName());
        // The order of these columns fixes the record positions read below: ID is value 1, HEIGHT
        // value 5. Change both together.
        criteria.addSelectColumn(ID);
        criteria.addSelectColumn(CHANNEL);
        criteria.addSelectColumn(LOCATION);
        criteria.addSelectColumn(WIDTH);
        criteria.addSelectColumn(HEIGHT);
        Vector rows = BasePeer.doSelect(criteria);
        // No rows gives an empty Vector, never null.
        Vector results = new Vector(rows.size());
        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.elementAt(i);
            Image obj = new Image();
            // Village record values count from 1, not 0.
            obj.setId(row.getValue(1).asInt());
            obj.setChannel(row.getValue(2).asString());
            obj.setLocation(row.getValue(3).asString());
            obj.setWidth(row.getValue(4).asInt());
            obj.setHeight(row.getValue(5).asInt());
            // Marks the object as stored, so a later save updates this row.
            obj.setNew(false);
            results.addElement(obj);
        }
        return results;
    }

    /**
     * Inserts an image as a new row.
     */
    public static void doInsert(Image obj) throws Exception
    {
        BasePeer.doInsert(buildCriteria(obj));
    }

    /**
     * Updates the stored row of an image.
     */
    public static void doUpdate(Image obj) throws Exception
    {
        Criteria criteria = buildCriteria(obj);
        Criteria selectCriteria = new Criteria(criteria.getDbName());
        // The id moves to the where-clause, so the row is matched by id and the id is not
        // rewritten.
        selectCriteria.put(ID, criteria.remove(ID));
        BasePeer.doUpdate(selectCriteria, criteria);
    }

    /**
     * @return a Criteria that holds every column of an image.
     */
    public static Criteria buildCriteria(Image obj)
    {
        Criteria criteria = new Criteria(mapBuilder.getDatabaseMap().getName());
        criteria.add(ID, obj.getId());
        criteria.add(CHANNEL, obj.getChannel());
        criteria.add(LOCATION, obj.getLocation());
        criteria.add(WIDTH, obj.getWidth());
        criteria.add(HEIGHT, obj.getHeight());
        return criteria;
    }
}
