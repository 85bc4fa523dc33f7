/*
 * Stored record: boxId is its store key, mediumId the value queried by.
 */
package com.talbenex.edu.sql.bean;

public class SqLookStateBean {
    /**
     * ID
     */
    public long boxId;

    public int mediumId;//课件ID

}
