package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/** 
 * Represents the Image entity.
 */
public class Image extends BaseImage implements Persistent
{
}
