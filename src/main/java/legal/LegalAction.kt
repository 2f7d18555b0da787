package legal

/** What the cabinet's legal information list hands its component when a document is tapped. */
interface LegalAction
