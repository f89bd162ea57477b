package com.dorvero.ng.vasthelper.interfaces;

import com.dorvero.ng.vasthelper.model.VastDocument;

/** Result of parsing one VAST document. */
public interface IVmaxVastParserListener {

    void onComplete(VastDocument vastDocument);

    void onFailure(String errorMessage);
}
