/*
 * Mutable holder for a label and an amount at a given timestamp; every field starts as null or 0.
 */
package model;

import java.time.LocalDateTime;

public class TimedLabel {

    public LocalDateTime timestamp;
    public String label;
    public double amount;
}
