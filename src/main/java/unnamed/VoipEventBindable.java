package unnamed;

import com.tencent.wework.multitalk.data.IOnVoipEventLisnter;

/** A part of the call screen: it binds to its view and hears the call's events. */
public interface VoipEventBindable<V> extends IOnVoipEventLisnter {
    void bindView(V view);
}
