// Stand-in for click.guide CallBack (not served by the registry).
package com.click.guide.guide_lib.interfaces;

public interface CallBack {
    void callSlidingPosition(int position);

    void callSlidingLast();
}
