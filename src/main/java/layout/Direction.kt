package layout

/** The axis along which [app.ui.compose.ContentWithAlignment] shifts its content. */
enum class Direction { VERT, HORIZ }
