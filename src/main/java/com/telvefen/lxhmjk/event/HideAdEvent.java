/*
 * Fieldless event class; its type alone is what subscribers match on.
 */
package com.telvefen.lxhmjk.event;

public class HideAdEvent {
}
