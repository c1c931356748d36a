package uf;

/**
 * Where the boot receiver's seed job runs; DEFAULT is the only choice.
 */
public enum Scheduler {
    DEFAULT
}
