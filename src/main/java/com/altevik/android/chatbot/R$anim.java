/*
 * Declares four int constants that identify the push and pop enter and exit animation resources.
 */
package com.altevik.android.chatbot;

public abstract class R$anim {
    public static final int pop_enter_anim = 2130772033;

    public static final int pop_exit_anim = 2130772034;

    public static final int push_enter_anim = 2130772035;

    public static final int push_exit_anim = 2130772036;
}
