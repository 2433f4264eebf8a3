package com.talmenix.alberteinstein.model;

/**
 * An image as the server sends it; Gson fills the fields.
 */
public class Images
{
    public int id;
    public String url;
}
