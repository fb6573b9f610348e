/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

public class OfficialGame {
}
