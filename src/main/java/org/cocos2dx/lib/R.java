package org.cocos2dx.lib;

public final class R {
    private R() {}
    public static final class string {
        private string() {}

        public static final int done = 0x7f0b0021;
        public static final int go = 0x7f0b0022;
        public static final int next = 0x7f0b0029;
        public static final int search = 0x7f0b002b;
        public static final int send = 0x7f0b002d;
    }
}
