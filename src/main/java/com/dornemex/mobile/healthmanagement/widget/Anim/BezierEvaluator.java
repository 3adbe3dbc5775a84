/*
 * Gives a ValueAnimator the points of a quadratic Bezier curve, using the control point fixed at
 * construction with the animator's start and end values.
 */
package com.dornemex.mobile.healthmanagement.widget.Anim;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * 贝塞尔轨迹计算类
 * B = (1-t)^2 * P_0 + 2t * (1 -t) * P_1 + t * t * P_2    t:[0,1]
 */

public class BezierEvaluator implements TypeEvaluator<Point> {
    private Point controllPoint;

    public BezierEvaluator(Point controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        // At fraction 0.5 the weights are 0.25, 0.5 and 0.25, so x values 0, 200 and 400 give 200.
        // The int cast truncates any fraction.
        int x = (int) ((1-fraction)*(1-fraction) * startValue.x + 2*fraction*(1-fraction)*controllPoint.x + fraction*fraction*endValue.x);
        int y = (int) ((1-fraction)*(1-fraction) * startValue.y + 2*fraction*(1-fraction)*controllPoint.y + fraction*fraction*endValue.y);
        return new Point(x, y);
    }
}
