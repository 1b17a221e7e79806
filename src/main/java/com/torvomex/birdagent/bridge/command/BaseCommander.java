package com.torvomex.birdagent.bridge.command;

import java.util.Map;

/**
 * Base for bridge commands, with value equality over all five fields.
 */
public abstract class BaseCommander {
    protected int senderId;
    protected String command;
    protected Map data;
    protected long timestamp;
    /**
     * A timeout of -1 is the default for a new command.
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
            // canEqual is checked in both directions so that a subclass overriding it is never
            // equal to a base instance, which keeps equals symmetric.
            if (!other.canEqual(this) || !this.canEqual(other)) {
                return false;
            } else if (this.getSenderId() != other.getSenderId()) {
                return false;
            } else {
                checkCommand:
                {
                    Object this$command = this.getCommand();
                    Object other$command = other.getCommand();
                    // Two null commands count as equal; otherwise String equality decides.
                    if (this$command == null) {
                        if (other$command == null) {
                            break checkCommand;
                        }
                    } else if (this$command.equals(other$command)) {
                        break checkCommand;
                    }

                    return false;
                }

                Object this$data = this.getData();
                Object other$data = other.getData();
                if (this$data == null) {
                    if (other$data != null) {
                        return false;
                    }
                } else if (!this$data.equals(other$data)) {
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

    /**
     * The hash uses the same fields as equals, with prime 59 and 43 for null, so equal objects
     * always hash the same.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getSenderId();
        Object $command = this.getCommand();
        result = result * 59 + ($command == null ? 43 : $command.hashCode());
        Object $data = this.getData();
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        long $timestamp = this.getTimestamp();
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves.
        result = result * 59 + (int)($timestamp ^ $timestamp >>> 32);
        result = result * 59 + this.getTimeout();
        return result;
    }

    public String toString() {
        return "AbstractCommander(senderId=" + this.getSenderId() + ", command=" + this.getCommand() + ", data=" + this.getData() + ", timestamp=" + this.getTimestamp() + ", timeout=" + this.getTimeout() + ")";
    }
}
