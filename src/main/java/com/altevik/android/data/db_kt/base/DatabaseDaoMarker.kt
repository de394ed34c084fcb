/*
 * Empty marker interface bounding which types the DAO factory can create.
 */
package com.altevik.android.data.db_kt.base

interface DatabaseDaoMarker
