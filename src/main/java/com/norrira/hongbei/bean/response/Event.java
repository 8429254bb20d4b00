/*
 * Groups small payload classes as static nested types of an otherwise empty holder, and each
 * payload gets all its values through its constructor.
 */
package com.norrira.hongbei.bean.response;

public class Event {


    /**
     * The message reference is final, so it is fixed once the object is built.
     */
    public static class MessageEvent {
        public final String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    public static class TabSwichEvent {

        public final int mTab;

        public TabSwichEvent(int mTab) {
            this.mTab = mTab;
        }
    }

    public static class TypeEvent {
        public final int type;
        public final boolean flag;

        public TypeEvent(int type, boolean flag) {
            this.type = type;
            this.flag = flag;
        }
    }

    /**
     * Has the same shape as TypeEvent but is a distinct class, so code can tell the two apart by
     * type alone.
     */
    public static class OtherTypeEvent {
        public final int type;
        public final boolean flag;

        public OtherTypeEvent(int type, boolean flag) {
            this.type = type;
            this.flag = flag;
        }
    }

    /**
     * Unlike the other payloads its fields are not final, so they can be changed after
     * construction; note that the constructor takes nums second.
     */
    public static class NumTypeEvent {
        public int type;
        public String nums;
        public boolean flag;

        public NumTypeEvent(int type, String nums, boolean flag) {
            this.type = type;
            this.flag = flag;
            this.nums = nums;
        }
    }
}
