/*
 * Empty model class with no fields or methods, so it carries no data.
 */
package com.galtetra.clublib.models;

public class RelatedActivityList {
}
