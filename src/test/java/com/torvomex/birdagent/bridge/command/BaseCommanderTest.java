/*
 * Checks equals, hashCode and toString of BaseCommander across its five fields: senderId, command,
 * data, timestamp and timeout. Command fills those fields directly, and StrictCommand overrides
 * canEqual so the tests can check symmetry between a subclass and its base.
 */
package com.torvomex.birdagent.bridge.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class BaseCommanderTest {
    static class Command extends BaseCommander {
        Command(int senderId, String command, Map data, long timestamp, int timeout) {
            this.senderId = senderId;
            this.command = command;
            this.data = data;
            this.timestamp = timestamp;
            this.timeout = timeout;
        }
    }

    static class StrictCommand extends Command {
        StrictCommand() {
            super(1, "go", null, 2L, 3);
        }

        @Override
        protected boolean canEqual(Object other) {
            return other instanceof StrictCommand;
        }
    }

    private static final Map DATA = Collections.singletonMap("k", "v");

    @Test
    public void equalityHashAndTextCoverAllFiveFields() {
        Command command = new Command(1, "go", DATA, 2L, 3);
        // A separate but equal map must compare equal, so data is compared by value and not by
        // identity.
        Command same = new Command(1, "go", Collections.singletonMap("k", "v"), 2L, 3);
        assertEquals(command, same);
        assertEquals(command.hashCode(), same.hashCode());
        assertEquals("AbstractCommander(senderId=1, command=go, data={k=v}, timestamp=2, timeout=3)",
                command.toString());
        assertNotEquals(command, new Command(9, "go", DATA, 2L, 3));
        assertNotEquals(command, new Command(1, "stop", DATA, 2L, 3));
        assertNotEquals(command, new Command(1, "go", null, 2L, 3));
        // 1L << 32 | 2L is 4294967298; it differs from 2 only in the upper 32 bits, so the whole
        // long must take part in the comparison.
        assertNotEquals(command, new Command(1, "go", DATA, 1L << 32 | 2L, 3));
        assertNotEquals(command, new Command(1, "go", DATA, 2L, -1));
    }

    @Test
    public void nullCommandAndDataAreEqualOnlyToNull() {
        // Null command and data must be handled without failing, and two nulls count as equal.
        Command empty = new Command(1, null, null, 2L, 3);
        assertEquals(empty, new Command(1, null, null, 2L, 3));
        assertEquals(empty.hashCode(), new Command(1, null, null, 2L, 3).hashCode());
        assertNotEquals(empty, new Command(1, "go", null, 2L, 3));
        assertNotEquals(new Command(1, "go", null, 2L, 3), empty);
        assertNotEquals(new Command(1, null, DATA, 2L, 3), empty);
    }

    @Test
    public void canEqualKeepsEqualsSymmetricWithSubclass() {
        // Each side's canEqual is consulted, so a base instance and a StrictCommand with identical
        // fields are unequal in both directions.
        Command base = new Command(1, "go", null, 2L, 3);
        StrictCommand strict = new StrictCommand();
        assertFalse(base.equals(strict));
        assertFalse(strict.equals(base));
        assertEquals(strict, new StrictCommand());
    }
}
