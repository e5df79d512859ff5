package org.achartengine.model;

import java.util.Date;

/**
 * Stand-in for the achartengine chart renderer (not rebuilt): a curve over dates (x in ms).
 */
public class TimeSeries extends XYSeries {

    public TimeSeries(String title) {
        super(title);
    }

    public void add(Date x, double y) {
        add(x.getTime(), y);
    }
}
