/*
 * Does its work in doSth, which run simply calls, and orders tasks so that a higher priority
 * compares as smaller.
 */
package com.norsalia.users.net;

/**
 * A task with a priority; subclasses do their work in doSth.
 */
public abstract class AbstractPriorityRunnable implements Runnable, Comparable<AbstractPriorityRunnable> {
    private final int priority;

    public AbstractPriorityRunnable(int priority) {
        this.priority = priority;
    }

    public abstract void doSth();

    @Override
    public void run() {
        doSth();
    }

    @Override
    public int compareTo(AbstractPriorityRunnable other) {
        // Example: priority 5 against priority 1 gives Integer.compare(1, 5) = -1, so the task
        // with 5 sorts first.
        return Integer.compare(other.priority, priority);
    }
}
