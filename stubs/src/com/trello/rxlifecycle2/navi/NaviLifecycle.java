// Stand-in for rxlifecycle-navi's NaviLifecycle: a LifecycleProvider fed by a Navi component's lifecycle events.
package com.trello.rxlifecycle2.navi;

import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class NaviLifecycle {
    private NaviLifecycle() {
    }

    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(NaviComponent activity) {
        return new Provider<ActivityEvent>(activity, ActivityEvent.class) {
            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindActivity(events);
            }
        };
    }

    public static LifecycleProvider<FragmentEvent> createFragmentLifecycleProvider(NaviComponent fragment) {
        return new Provider<FragmentEvent>(fragment, FragmentEvent.class) {
            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindFragment(events);
            }
        };
    }

    /** Each Navi event whose name is one of E's becomes that E. */
    private abstract static class Provider<E extends Enum<E>> implements LifecycleProvider<E> {
        final BehaviorSubject<E> events = BehaviorSubject.create();

        /**
         * There is no check that the component handles the needed events, unlike
         * rxlifecycle-navi's providers, which throw IllegalArgumentException when it does not.
         */
        Provider(NaviComponent component, final Class<E> type) {
            component.addListener(Event.ALL, new Listener<Event.Type>() {
                @Override
                public void call(Event.Type navi) {
                    for (E e : type.getEnumConstants()) {
                        if (e.name().equals(navi.name())) {
                            events.onNext(e);
                        }
                    }
                }
            });
        }

        @Override
        public Observable<E> lifecycle() {
            return events.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
            return RxLifecycle.bindUntilEvent(events, event);
        }
    }
}
