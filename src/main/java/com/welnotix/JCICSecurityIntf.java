/*
 * Supplies a working ini file name and a log4j logger.
 */
package com.welnotix;

import org.apache.logging.log4j.Logger;

public interface JCICSecurityIntf {

  public String getWorkingIniFile();

  public Logger getLogger();
}
