/*
 * Holds a player's current state and notifies registered PlayerStateListener instances of each
 * change. dispatchState writes currentState synchronously and posts a task to Handlers.get(). That
 * task iterates the inherited listeners list and calls one callback on each listener of the right
 * type. Each of the ten PlayerState cases handled below maps to a like-named method, running from
 * creation and initialization through prepare, play, buffer, pause, stop and completion to END.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.PlayerInfo;
import com.lorradex.listener.PlayerStateListener;
import com.lorradex.state.PlayerState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 73})
public class PlayerStateNotifier extends StateNotifier<PlayerState, PlayerInfo> {
    public static List getListeners(PlayerStateNotifier notifier) {
        return notifier.listeners;
    }

    public PlayerStateNotifier(String id, String methodName) {
        this.info = new PlayerInfo(id, methodName);
    }

    /** Stores the new state and notifies the player listeners on the handler; a null time means now. */
    public void dispatchState(final PlayerState state, final EventTime eventTime) {
        // Because this write happens before posting, code reading currentState can observe PAUSED,
        // say, while listeners have not yet received onPaused.
        this.currentState = state;
        // Passing null stamps the event with System.currentTimeMillis() here; an EventTime
        // supplied by the caller is passed through as the same object to every listener.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    // A listener registered only as a plain StateListener is skipped for every
                    // player state.
                    if (listener instanceof PlayerStateListener) {
                        // Switching on a null state throws NullPointerException inside the posted
                        // task, after currentState has already been set to null.
                        switch (state) {
                            case CREATED:
                                ((PlayerStateListener) listener).onCreated(getContext(), when);
                                break;
                            case INITIALIZED:
                                ((PlayerStateListener) listener).onInitialized(getContext(), when);
                                break;
                            case STARTED:
                                ((PlayerStateListener) listener).onStarted(getContext(), when);
                                break;
                            case PREPARED:
                                ((PlayerStateListener) listener).onPrepared(getContext(), when);
                                break;
                            case PLAYED:
                                ((PlayerStateListener) listener).onPlayed(getContext(), when);
                                break;
                            case BUFFERED:
                                ((PlayerStateListener) listener).onBuffered(getContext(), when);
                                break;
                            case PAUSED:
                                ((PlayerStateListener) listener).onPaused(getContext(), when);
                                break;
                            case STOPPED:
                                ((PlayerStateListener) listener).onStopped(getContext(), when);
                                break;
                            case COMPLETED:
                                ((PlayerStateListener) listener).onCompleted(getContext(), when);
                                break;
                            case END:
                                ((PlayerStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}
