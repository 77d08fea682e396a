/*
 * Component contract for obtaining an RCE, optionally for a given RCEContext; failures surface as
 * SierraException.
 */
package org.daldatec.sierra.rce.talon.components;

import org.daldatec.sierra.util.SierraException;

import talon.Component;

public interface RCEManager extends Component {
    RCE getRCE() throws SierraException;
    RCE getRCE(RCEContext ctx) throws SierraException;
}
