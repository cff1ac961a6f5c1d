/*
 * Event carrying one int position, fixed at construction and read through getPosition.
 */
package com.telvefen.lxhmjk.event;

public class MainBottomMenuEvent {
    private final int position;

    public MainBottomMenuEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
