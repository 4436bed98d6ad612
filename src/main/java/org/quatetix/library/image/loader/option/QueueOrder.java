/*
 * FIFO takes the oldest waiting load first; LIFO takes the newest.
 */
package org.quatetix.library.image.loader.option;

/**
 * Order in which waiting loads are taken by the threads.
 */
public enum QueueOrder {
	FIFO, LIFO
}
