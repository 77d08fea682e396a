package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class ArticleMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.ArticleMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Every column getter prefixes this name, so changing it renames all columns below as well
        // as the table added in doBuild.
        return "ARTICLE";
    }

    /**
     * Item ID
     *
     * @return the column name for the ID field.
     */
    public static String getArticle_Id()
    {
        // Returns the qualified form "ARTICLE.ID"; the '.' char joins as text because the left
        // operand is already a String.
        return getTable() + '.' + "ID";
    } 
    /**
     * Item main URL link.
     *
     * @return the column name for the LOCATION field.
     */
    public static String getArticle_Location()
    {
        return getTable() + '.' + "LOCATION";
    } 
    /**
     * Item RSS source.
     *
     * @return the column name for the CHANNEL field.
     */
    public static String getArticle_Channel()
    {
        return getTable() + '.' + "CHANNEL";
    } 
    /**
     * Item title.
     *
     * @return the column name for the TITLE field.
     */
    public static String getArticle_Title()
    {
        return getTable() + '.' + "TITLE";
    } 
    /**
     * Item longer description.
     *
     * @return the column name for the DESCRIPTION field.
     */
    public static String getArticle_Description()
    {
        return getTable() + '.' + "DESCRIPTION";
    } 
    /**
     * Item copyright.
     *
     * @return the column name for the COPYRIGHT field.
     */
    public static String getArticle_Copyright()
    {
        return getTable() + '.' + "COPYRIGHT";
    } 
    /**
     * Item creator.
     *
     * @return the column name for the DC_CREATOR field.
     */
    public static String getArticle_DcCreator()
    {
        return getTable() + '.' + "DC_CREATOR";
    } 
    /**
     * Item subject.
     *
     * @return the column name for the DC_SUBJECT field.
     */
    public static String getArticle_DcSubject()
    {
        return getTable() + '.' + "DC_SUBJECT";
    } 
    /**
     * The date this item was found, if available.
     *
     * @return the column name for the DATE_FOUND field.
     */
    public static String getArticle_DateFound()
    {
        return getTable() + '.' + "DATE_FOUND";
    } 
    /**
     * The last time this item was updated, if available.
     *
     * @return the column name for the LAST_UPDATED field.
     */
    public static String getArticle_LastUpdated()
    {
        return getTable() + '.' + "LAST_UPDATED";
    } 
    /**
     * marked as read? (true/false 1/0)
     *
     * @return the column name for the MARKED_READ field.
     */
    public static String getArticle_MarkedRead()
    {
        return getTable() + '.' + "MARKED_READ";
    } 

    /**
     * Null until doBuild succeeds in fetching the map; isBuilt and getDatabaseMap only read this
     * field.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tells us if this DatabaseMapBuilder is built so
     * that we don't have to re-build it every time.
     *
     * @return true if this DatabaseMapBuilder is built.
     */
    public boolean isBuilt()
    {
        return (dbMap != null);
    }

    /**
     * Gets the databasemap this map builder built.
     *
     * @return a databasemap or null if one hasn't been built yet.
     */
    public DatabaseMap getDatabaseMap()
    {
        return dbMap;
    }

    /**
     * The doBuild() method builds the DatabaseMap.
     */
    public void doBuild() throws Exception
    {
        // All builders fetch the same "REPTILE" map, so each adds its table to it. isBuilt reports
        // true from here on, even if a later step throws.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        // The table must be added above before it can be looked up here.
        TableMap tMap = dbMap.getTable(getTable());
        // "none" configures no key generation method for this table.
        tMap.setPrimaryKeyMethod("none");
        // The sample values only mark each column's Java type: Integer for ID and MARKED_READ,
        // Long for the two dates, String for the rest.
        tMap.addPrimaryKey(getArticle_Id(), new Integer(0));
        tMap.addColumn(getArticle_Location(), new String());
        tMap.addColumn(getArticle_Channel(), new String());
        tMap.addColumn(getArticle_Title(), new String());
        tMap.addColumn(getArticle_Description(), new String());
        tMap.addColumn(getArticle_Copyright(), new String());
        tMap.addColumn(getArticle_DcCreator(), new String());
        tMap.addColumn(getArticle_DcSubject(), new String());
        tMap.addColumn(getArticle_DateFound(), new Long(0));
        tMap.addColumn(getArticle_LastUpdated(), new Long(0));
        tMap.addColumn(getArticle_MarkedRead(), new Integer(0));
    }
}
