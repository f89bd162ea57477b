package o

/** The PDF viewer's page view model (the screen binds nothing from it). */
class PdfViewerState
