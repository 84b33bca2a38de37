/*
 * Pairs a single xueyangdata with a count; unlike the paged results, content starts as null until
 * setContent or a direct assignment fills it.
 */
package org.evlerel.zgcclient.beans;

public class XueyangResultDetail {

    public xueyangdata content ;
    public int count;
    
    public xueyangdata getContent()
    {
    	return this.content;
    }
    public int getCount()
    {
    	return this.count;
    }
    public void setContent(xueyangdata paramxueyangdata)
    {
    	this.content = paramxueyangdata;
    }
    public void setCount(int count)
    {
    	this.count = count;
    }
}
