package org.achartengine.chart;

/**
 * Stand-in for the achartengine chart renderer (not rebuilt): the point shapes a series may use.
 */
public enum PointStyle {
    X, CIRCLE, TRIANGLE, SQUARE, DIAMOND, POINT
}
