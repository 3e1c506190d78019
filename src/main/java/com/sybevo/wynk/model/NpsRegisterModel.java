/*
 * Pairs an NpsModel with a list of Integer answers; both are held by reference and stay null until
 * their setters are called.
 */
package com.sybevo.wynk.model;

import java.util.ArrayList;

public class NpsRegisterModel
{
    private ArrayList<Integer> answers;
    private NpsModel nps;

    public ArrayList<Integer> getAnswers()
    {
        return answers;
    }

    public NpsModel getNps()
    {
        return nps;
    }

    public void setAnswers(ArrayList<Integer> answers)
    {
        this.answers = answers;
    }

    public void setNps(NpsModel nps)
    {
        this.nps = nps;
    }
}
