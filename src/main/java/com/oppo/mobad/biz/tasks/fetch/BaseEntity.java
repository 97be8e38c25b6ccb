package com.oppo.mobad.biz.tasks.fetch;

/**
 * Base of the fetch entities.
 */
public abstract class BaseEntity {
}
