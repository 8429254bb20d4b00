/*
 * Callback that reports an id string and a count string together.
 */
package com.norrira.hongbei.ui.adapter.listener;

public interface MyTogetherInterface {
    void TogetherAdd(String thereId, String count);
}
