package com.talmenix.alberteinstein.model;

/**
 * A quote as the server sends it; Gson fills the fields. The same three parts, joined by '~' as
 * quote~author~id, make an offline entry in DataGenerator.
 */
public class Quotes
{
    public int id;
    public String quote;
    public String author;
}
