/*
 * Value base for bridge commands that holds a sender id, command name, data map, timestamp and
 * timeout, read through getters. equals compares these five fields in turn after the canEqual
 * check, and hashCode combines the same five, so equal commanders hash alike. toString lists the
 * same fields.
 */
package com.torvomex.birdagent.bridge.command;

import java.util.Map;

public abstract class BaseCommander {
    protected int senderId;
    protected String command;
    protected Map data;
    protected long timestamp;
    /**
     * Starts at -1; the other fields start at Java defaults.
     */
    protected int timeout = -1;

    public BaseCommander() {
    }

    public String getCommand() {
        return command;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BaseCommander;
    }

    public Map getData() {
        return data;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getTimeout() {
        return timeout;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BaseCommander)) {
            return false;
        } else {
            BaseCommander other = (BaseCommander) o;
            // The check runs both ways so that a subclass overriding canEqual keeps equals
            // symmetric.
            if (!other.canEqual(this) || !this.canEqual(other)) {
                return false;
            } else if (this.getSenderId() != other.getSenderId()) {
                return false;
            } else {
                // Breaking out of this block means both commands are null or equal; falling
                // through returns false.
                checkCommand:
                {
                    Object thisCommand = this.getCommand();
                    Object otherCommand = other.getCommand();
                    if (thisCommand == null) {
                        if (otherCommand == null) {
                            break checkCommand;
                        }
                    } else if (thisCommand.equals(otherCommand)) {
                        break checkCommand;
                    }

                    return false;
                }

                Object thisData = this.getData();
                Object otherData = other.getData();
                if (thisData == null) {
                    if (otherData != null) {
                        return false;
                    }
                } else if (!thisData.equals(otherData)) {
                    return false;
                }

                if (this.getTimestamp() != other.getTimestamp()) {
                    return false;
                } else {
                    return this.getTimeout() == other.getTimeout();
                }
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Each field is folded in as result*59 + value, with a null counting as 43. For example,
        // senderId 0, null command and data, timestamp 0 and timeout -1 give 59, 3524, 207959,
        // 12269581, then 723905278.
        result = result * 59 + this.getSenderId();
        Object commandValue = this.getCommand();
        result = result * 59 + (commandValue == null ? 43 : commandValue.hashCode());
        Object dataValue = this.getData();
        result = result * 59 + (dataValue == null ? 43 : dataValue.hashCode());
        long timestampValue = this.getTimestamp();
        // The long folds its high 32 bits into the low ones before it is narrowed to int.
        result = result * 59 + (int)(timestampValue ^ timestampValue >>> 32);
        result = result * 59 + this.getTimeout();
        return result;
    }

    public String toString() {
        return "AbstractCommander(senderId=" + this.getSenderId() + ", command=" + this.getCommand() + ", data=" + this.getData() + ", timestamp=" + this.getTimestamp() + ", timeout=" + this.getTimeout() + ")";
    }
}
