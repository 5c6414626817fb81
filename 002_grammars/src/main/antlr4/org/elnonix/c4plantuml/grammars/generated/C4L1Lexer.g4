lexer grammar C4L1Lexer;

STARTUML : '@startuml' ;
ENDUML : '@enduml' ;
// One token for the whole line, so that the parser names it INCLUDE in its messages.
INCLUDE : '!include' ~[\r\n]* ;
// Any other directive starts with this token, and fails where an INCLUDE is expected.
BANG : '!' ;

TITLE : 'TITLE' ;
FOOTER : 'FOOTER' ;
PERSON : 'Person' ;
PERSON_EXT : 'Person_Ext' ;
SYSTEM : 'System' ;
SYSTEM_EXT : 'System_Ext' ;
CLOUD : 'Cloud' ;
ENTERPRISE_BOUNDARY : 'Enterprise_Boundary' ;
BOUNDARY : 'Boundary' ;
REL : 'Rel' | 'Rel_U' | 'Rel_D' | 'Rel_L' | 'Rel_R' ;
LAY : 'Lay_U' | 'Lay_D' | 'Lay_L' | 'Lay_R' ;

LPAREN : '(' ;
RPAREN : ')' ;
LBRACE : '{' ;
RBRACE : '}' ;
COMMA : ',' ;

Alias : [a-zA-Z_] [a-zA-Z0-9_]* ;
// The text keeps its double quotes.
String : '"' ~["\r\n]* '"' ;

COMMENT : '\'' ~[\r\n]* -> skip ;
WS : [ \t\r\n]+ -> skip ;
