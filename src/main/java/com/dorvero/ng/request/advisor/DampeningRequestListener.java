package com.dorvero.ng.request.advisor;

/** Told when a dampened request may be attempted again. */
public interface DampeningRequestListener {

    void attemptAdRequest(DampeningRequest dampeningRequest);
}
