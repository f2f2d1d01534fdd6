/*
 * Callback that receives each event handed to it, one call each.
 */
package com.galtara.util.events;

public interface EventListener<E> {

    void onEvent(E event);
}
