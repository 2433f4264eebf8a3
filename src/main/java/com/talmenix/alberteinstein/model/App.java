package com.talmenix.alberteinstein.model;

/**
 * The configuration record that the server holds for an app and account; Gson fills the fields.
 */
public class App
{
    public String app;
    public String account;
}
