/*
 * Bridges a TextView's TextWatcher to an RxJava 1 Observable of strings. Each subscription
 * registers its own watcher on the view, forwards the whole text after every edit, and removes
 * that watcher when unsubscribed. Nothing is emitted for the text present at subscribe time.
 */
package com.zensano.zensano.view.communication.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the text of a TextView after each change, for Observable.create(...). Set the view with
 * addTextViewWatcher before subscribing; unsubscribing removes the watcher.
 */
public class TextViewChangedOnSubscribe implements Observable.OnSubscribe<String> {
    private TextView textView;

    public void addTextViewWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        // Copied to a local, so a later addTextViewWatcher call does not change which view this
        // subscription watches or unregisters from.
        final TextView view = textView;
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(s.toString());
                }
            }
        };
        view.addTextChangedListener(watcher);
        // MainThreadSubscription runs onUnsubscribe on the main thread, where the view's listeners
        // are changed.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.removeTextChangedListener(watcher);
            }
        });
    }
}
