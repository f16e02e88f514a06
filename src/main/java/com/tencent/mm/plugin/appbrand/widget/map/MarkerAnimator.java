/*
 * Turns a list of key frames into one AnimatorSet that moves and turns a map marker, playing the
 * frames one after another. Each frame becomes a rotation, a translation, or both at once, chosen
 * by whether rotate and the target coordinates are non-zero. A translation interpolates linearly
 * in spherical Mercator space between the frame's previous and target coordinates and converts
 * back to LatLng on each tick. All animators are built in the constructor, so frames added to the
 * list later are not played. Callers then start, cancel or end the set and may attach listeners to
 * it.
 */
package com.tencent.mm.plugin.appbrand.widget.map;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mm.plugin.appbrand.jsapi.map.mapsdk.IMapView;
import com.tencent.mm.plugin.location_soso.api.SoSoMapView;
import com.tencent.tencentmap.mapsdk.map.Projection;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 与{@link IMapView}配合，{@link IMapView.KeyFrame}能使用到的参数是KeyFrame#preLatitude{@link IMapView.KeyFrame#preLatitude}
 * KeyFrame#preLongitude{@link IMapView.KeyFrame#preLongitude}KeyFrame#latitude{@link IMapView.KeyFrame#latitude}
 * KeyFrame#longitude{@link IMapView.KeyFrame#longitude}KeyFrame#rotate{@link IMapView.KeyFrame#rotate}
 * KeyFrame#duration{@link IMapView.KeyFrame#duration}
 */
public class MarkerAnimator {
    public static final String TAG = "MicroMsg.MarkerAnimator";
    private AnimatorSet mAnimatorSet;
    private LinkedList<IMapView.KeyFrame> keyFrames;
    private Marker mMarker;
    private SoSoMapView mMapView;
    /**
     * Converts both ways, LatLng to Mercator points when a translation is built and back on every
     * animation tick.
     */
    private SphericalMercatorProjection mEarthMercatorProjection;

    public MarkerAnimator(LinkedList<IMapView.KeyFrame> keyFrames, Marker marker, SoSoMapView mapView) {
        this.keyFrames = keyFrames;
        this.mMarker = marker;
        this.mMapView = mapView;
        init();
    }

    private void init() {
        mAnimatorSet = new AnimatorSet();
        mEarthMercatorProjection = new SphericalMercatorProjection();
        ArrayList<Animator> animators = new ArrayList<>();

        for (IMapView.KeyFrame keyFrame : this.keyFrames) {
            float rotate = keyFrame.rotate;
            // Rotate 90 with a non-zero target latitude and longitude gives rotation and movement
            // together. Rotate 90 with a latitude of 0 gives rotation only. Rotate 0 always gives
            // movement only, even toward 0,0.
            if (rotate != 0 && keyFrame.latitude != 0 && keyFrame.longitude != 0) {
                ValueAnimator translateAnimator = createTranslateAnimator(keyFrame);
                ValueAnimator rotateAnimator = createRotateAnimator(keyFrame);
                AnimatorSet rotateTranslateAnimator = new AnimatorSet();
                // play().with() starts both animators at the same moment; the translation's
                // duration equals the frame's duration because it covers a single segment.
                rotateTranslateAnimator.play(rotateAnimator)
                .with(translateAnimator);
                animators.add(rotateTranslateAnimator);
            } else if (rotate != 0) {
                ValueAnimator rotateAnimator = createRotateAnimator(keyFrame);
                animators.add(rotateAnimator);
            } else {
                ValueAnimator translateAnimator = createTranslateAnimator(keyFrame);
                animators.add(translateAnimator);
            }
        }

        // Each frame's animator starts only after the previous one ends.
        mAnimatorSet.playSequentially(animators);
    }

    public ValueAnimator createRotateAnimator(IMapView.KeyFrame keyFrame) {
        // Both ends are read when the animator is built in init, not when it runs, so every rotate
        // frame starts from the marker's rotation at that moment: two frames of 90 from 0 each run
        // 0 to 90.
        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(mMarker.getRotation(), mMarker.getRotation() + keyFrame.rotate);
        rotateAnimator.setDuration(keyFrame.duration);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float; parsing its string form gives the same number as
                // a double.
                double animatorPercent = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));
                mMarker.setRotation((float) animatorPercent);
            }
        });
        return rotateAnimator;
    }

    public ValueAnimator createTranslateAnimator(IMapView.KeyFrame keyFrame) {

        /*-----create translate animator-----*/
        LatLng[] nodeList = {
                new LatLng(keyFrame.preLatitude, keyFrame.preLongitude),
                new LatLng(keyFrame.latitude, keyFrame.longitude),
        };
        final Point fromMercator = mEarthMercatorProjection.toPoint(nodeList[0]);
        final Point toMercator = mEarthMercatorProjection.toPoint(nodeList[1]);

        // nodeList always holds exactly two points, so distances has one entry and distanceTotal
        // equals distances[0].
        final double distances[] = new double[nodeList.length - 1];
        double distanceTotal = 0;
        Projection mapProjection;
        mapProjection = mMapView.getProjection();

        for (int i = 0; i < distances.length; i++) {
            distances[i] = mapProjection.distanceBetween(nodeList[i], nodeList[i + 1]);
            distanceTotal += distances[i];
        }

        // With one segment the share is 1, so a 1000 ms frame lasts 1000 ms. When both points
        // coincide, 0/0 is NaN and the cast to long yields 0 ms. The float value ends at the
        // segment length, and the listener divides by that length to get the fraction travelled.
        ValueAnimator translateAnimator = new ValueAnimator();
        // Duration proportional to this segment's share of the total distance
        translateAnimator.setDuration((long) (keyFrame.duration * distances[0] / distanceTotal));
        //This is the Interpolator type
        translateAnimator.setInterpolator(new LinearInterpolator());
        //This is length by float
        translateAnimator.setFloatValues((float) (distances[0]));
        // Interpolates the marker position by the travelled length
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Skips the update when the points coincide, so the marker stays put and the
                // length of zero is never divided by.
                if (fromMercator.equals(toMercator)) {
                    return;
                }
                double animatorPercent = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));

                // dlat holds Mercator x and dlng holds Mercator y. Halfway through, when the value
                // is half of distances[0], the point is the midpoint of the two Mercator points.
                double dlat = (fromMercator.x + (toMercator.x - fromMercator.x) * animatorPercent / distances[0]);
                double dlng = (fromMercator.y + (toMercator.y - fromMercator.y) * animatorPercent / distances[0]);
                mMarker.setPosition(mEarthMercatorProjection.toLatLng(new Point(dlat, dlng)));
            }
        });

        return translateAnimator;
    }

    public void addAnimatorListener(Animator.AnimatorListener animatorListener) {
        // The listener is on the whole set, so its end callback follows the last frame, not each
        // one.
        this.mAnimatorSet.addListener(animatorListener);
    }

    public void cancelAnimation() {
        // Stops the marker where it is; endAnimation instead jumps every animator to its final
        // value, which leaves the marker at the last target.
        this.mAnimatorSet.cancel();
    }

    public void endAnimation() {
        this.mAnimatorSet.end();
    }

    public void startAnimation() {
        this.mAnimatorSet.start();
    }
}
