package com.belvabex.sport.filter;

/**
 * GPS 信号状态：由定位精度（米）判断信号强弱，精度越小信号越好。
 */
public class GPSState {

    public enum State {
        GPS_LOSS(0, "信号丢失"),
        GPS_WEEK(1, "信号弱"),
        GPS_NORMAL(2, "信号一般"),
        GPS_GOOD(3, "信号良好");

        private final int code;
        private final String msg;

        State(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public interface StateChangeListener {
        void onStateChanged(State state);
    }

    private State mState = State.GPS_LOSS;

    /**
     * 按精度判断信号：无精度（0 及以下）或大于 100 米为丢失，40-100 米为弱，15-40 米为一般，15 米以内为良好
     */
    public State check(float accuracy) {
        if (accuracy <= 0 || accuracy > 100) {
            mState = State.GPS_LOSS;
        } else if (accuracy > 40) {
            mState = State.GPS_WEEK;
        } else if (accuracy > 15) {
            mState = State.GPS_NORMAL;
        } else {
            mState = State.GPS_GOOD;
        }
        return mState;
    }

    public State obtainState() {
        return mState;
    }
}
