package com.oppo.mobad.biz.tasks;

/**
 * Marks the values that a task sends or receives.
 */
public interface TaskEntity {
}
